/*
 * Request body for fetching car models. It holds a year, a series number and an optional filter
 * object whose criteria are all kept as strings.
 */
package com.beldetor.business.tool.carmodel.dto;

public class CarModelsGetModelsListRequest {
	/**
	 * 年款
	 */
	private int year;
	/**
	 * 车系编号
	 */
	private int carSeries;
	/**
	 * 筛选条件
	 */
	private ModelsQuery modelsQuery;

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

	/**
	 * Returns null until setModelsQuery is called.
	 */
	public ModelsQuery getModelsQuery() {
		return modelsQuery;
	}

	public void setModelsQuery(ModelsQuery modelsQuery) {
		this.modelsQuery = modelsQuery;
	}

	/**
	 * ModelsQuery is a non-static inner class, so an instance must be created from an enclosing
	 * request, as in request.new ModelsQuery(), and it keeps a reference to that request.
	 */
	public class ModelsQuery {
		private String pl;
		private String bsx;
		private String door;
		private String seat;
		private String structure;
		private String drivingMode;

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
