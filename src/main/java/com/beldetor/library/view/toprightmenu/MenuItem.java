/*
 * Plain holder for one menu entry: an icon id, a text label, an attached object of any type and an
 * orderStyle string, set through the constructors or setters. Any field a constructor does not set
 * stays at 0 or null.
 */
package com.beldetor.library.view.toprightmenu;

/**
 * 
 * menu item 
 *
 */
public class MenuItem {
	
	/**
	 * Stays 0 when one of the constructors without an icon argument is used.
	 */
	private int icon;
	private String text;
	/**
	 * Untyped payload: callers must cast it back to whatever type they stored.
	 */
	private Object	obj;
	private String   orderStyle;
	


	public MenuItem() {
	}
	
	public MenuItem(String text) {
		this.text = text;
	}
	
	public MenuItem(String text, Object obj) {
		this.text = text;
		this.obj  = obj;
	}

	public MenuItem(int icon, String text, Object obj) {
		super();
		this.icon = icon;
		this.text = text;
		this.obj = obj;
	}
	
	public MenuItem(String text, Object obj , String orderStyle  ) {
		this.text = text;
		this.obj  = obj;
		this.orderStyle  = orderStyle;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	public String getOrderStyle() {
		return orderStyle;
	}

	public void setOrderStyle(String orderStyle) {
		this.orderStyle = orderStyle;
	}

}
