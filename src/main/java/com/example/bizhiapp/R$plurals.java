package com.example.bizhiapp;

/**
 * Type byte 0x0d marks plurals; the single entry has index 0.
 */
public final class R$plurals {
	public static final int mtrl_badge_content_description = 0x7f0d0000;

	private R$plurals() {}
}
