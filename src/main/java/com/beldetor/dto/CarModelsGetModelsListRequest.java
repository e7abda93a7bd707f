/*
 * Groups a year and a series as ints with a nested ModelsQuery of String filter values, all set
 * and read through plain accessors. The year and series read as 0 until set.
 */
package com.beldetor.dto;

public class CarModelsGetModelsListRequest {

	private int year; // 年款
	private int carSeries; // 车系
	/**
	 * Null until setModelsQuery is called, so readers must check for null before calling its
	 * getters.
	 */
	private ModelsQuery modelsQuery; // 查询条件

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getCarSeries() {
		return carSeries;
	}

	public void setCarSeries(int carSeries) {
		this.carSeries = carSeries;
	}

	public ModelsQuery getModelsQuery() {
		return modelsQuery;
	}

	public void setModelsQuery(ModelsQuery modelsQuery) {
		this.modelsQuery = modelsQuery;
	}

	/**
	 * A non-static inner class, so in Java each instance needs an enclosing
	 * CarModelsGetModelsListRequest, is created as outer.new ModelsQuery(), and keeps a reference
	 * to that outer object.
	 */
	public class ModelsQuery {

		private String pl;
		private String bsx;
		private String door;
		/**
		 * Kept as a String like every filter here, so even a count such as seats arrives as text,
		 * and a reader must parse it.
		 */
		private String seat; // 座位数
		private String structure; // 车体结构
		private String drivingMode; // 驱动方式

		public String getPl() {
			return pl;
		}

		public void setPl(String pl) {
			this.pl = pl;
		}

		public String getBsx() {
			return bsx;
		}

		public void setBsx(String bsx) {
			this.bsx = bsx;
		}

		public String getDoor() {
			return door;
		}

		public void setDoor(String door) {
			this.door = door;
		}

		public String getSeat() {
			return seat;
		}

		public void setSeat(String seat) {
			this.seat = seat;
		}

		public String getStructure() {
			return structure;
		}

		public void setStructure(String structure) {
			this.structure = structure;
		}

		public String getDrivingMode() {
			return drivingMode;
		}

		public void setDrivingMode(String drivingMode) {
			this.drivingMode = drivingMode;
		}

	}
}
