package com.soltevio.game;

import android.graphics.Path;

/**
 * This class is used to put graphics functions in one place.
 */
public class Graphics {

	/**
	 * Points right, spanning x 0..60 and y 10..50.
	 */
	private static Path arrow = new Path(); // Reference path for arrow
	/**
	 * Two mirrored quadratic curves crossing inside a 15 by 30 box.
	 */
	private static Path exp = new Path(); // Experience point reference path
	/**
	 * Level N is drawn with N straight edges: a line, a cross, then polygons up to an octagon, all
	 * inside 60 by 60.
	 */
	private static Path lvl1, lvl2, lvl3, lvl4, lvl5, lvl6, lvl7, lvl8;

	/*
	 * Static block for loading all vertices. 
	 (This way they only need to be created once)
	 */
	static {
		arrow.moveTo(0, 30);
		arrow.lineTo(40, 30);
		arrow.lineTo(40, 10);
		arrow.lineTo(60, 30);
		arrow.lineTo(40, 50);
		arrow.lineTo(40, 30);

		exp.moveTo(0, 0);
		exp.quadTo(30, 15, 0, 30);
		exp.moveTo(15, 0);
		exp.quadTo(-15, 15, 15, 30);

		lvl1 = new Path();
		lvl1.moveTo(0, 30);
		lvl1.lineTo(60, 30);

		lvl2 = new Path();
		lvl2.moveTo(0, 30);
		lvl2.lineTo(60, 30);
		lvl2.moveTo(30, 0);
		lvl2.lineTo(30, 60);

		lvl3 = new Path();
		lvl3.moveTo(30, 0);
		lvl3.lineTo(60, 60);
		lvl3.lineTo(0, 60);
		lvl3.lineTo(30, 0);

		lvl4 = new Path();
		lvl4.moveTo(0, 0);
		lvl4.lineTo(60, 0);
		lvl4.lineTo(60, 60);
		lvl4.lineTo(0, 60);
		lvl4.lineTo(0, 0);

		lvl5 = new Path();
		lvl5.moveTo(30, 0);
		lvl5.lineTo(60, 25);
		lvl5.lineTo(50, 60);
		lvl5.lineTo(10, 60);
		lvl5.lineTo(0, 25);
		lvl5.lineTo(30, 0);

		lvl6 = new Path();
		lvl6.moveTo(0, 30);
		lvl6.lineTo(15, 0);
		lvl6.lineTo(45, 0);
		lvl6.lineTo(60, 30);
		lvl6.lineTo(45, 60);
		lvl6.lineTo(15, 60);
		lvl6.lineTo(0, 30);

		lvl7 = new Path();
		lvl7.moveTo(30, 0);
		lvl7.lineTo(50, 10);
		lvl7.lineTo(60, 35);
		lvl7.lineTo(45, 60);
		lvl7.lineTo(15, 60);
		lvl7.lineTo(0, 35);
		lvl7.lineTo(10, 10);
		lvl7.lineTo(30, 0);

		lvl8 = new Path();
		lvl8.moveTo(20, 0);
		lvl8.lineTo(40, 0);
		lvl8.lineTo(60, 20);
		lvl8.lineTo(60, 40);
		lvl8.lineTo(40, 60);
		lvl8.lineTo(20, 60);
		lvl8.lineTo(0, 40);
		lvl8.lineTo(0, 20);
		lvl8.lineTo(20, 0);
	}


	/**
	 * Retrives one of the reference paths
	 * @param type: Reference path to fetch
	 * @return Requested reference path
	 */
	public static Path getGraphic(String type) {
		// Returns the shared instance, so a caller that changes it changes it everywhere. Unknown
		// names fall back to lvl8; a null type throws.
		return type.equals("exp") ? exp : type.equals("arrow") ? arrow : type.equals("lvl1") ? lvl1 : type.equals("lvl2") ? lvl2 : type.equals("lvl3") ? lvl3 : type
				.equals("lvl4") ? lvl4 : type.equals("lvl5") ? lvl5 : type.equals("lvl6") ? lvl6 : type.equals("lvl7") ? lvl7 : type.equals("lvl8") ? lvl8 : lvl8;
	}
}
