/*
 * Keeps each field beside one bit of mask c; each has-style getter tests its bit, the other
 * getters return their field, e() hands out one shared empty instance, and d() returns true.
 */
package com.appbrain.g;

import com.appbrain.b.s;

/**
 * Stand-in for a message of the AppBrain ad SDK, which can't be had here: the fields that builder d
 * writes, with bit mask c telling which are present.
 */
public final class b implements s {

	private static final b defaultInstance = new b('\0');

	int c;
	Object d_3;
	com.appbrain.b.d e;
	com.appbrain.b.d f_2;
	long g_2;
	f h;
	boolean i;
	Object j;
	boolean k;
	boolean l;
	Object m;
	Object n;
	Object o;
	Object p;
	Object q;
	int r;
	Object s;
	com.appbrain.b.d t;

	b(char unused) {
	}

	public static b e() {
		return defaultInstance;
	}

	public boolean d() {
		return true;
	}

	private boolean has(int bit) {
		return (c & bit) == bit;
	}

	public boolean f() {
		return has(0x1);
	}

	public boolean g() {
		return has(0x2);
	}

	public com.appbrain.b.d h() {
		return e;
	}

	public boolean i() {
		return has(0x4);
	}

	public com.appbrain.b.d j() {
		return f_2;
	}

	public boolean k() {
		return has(0x8);
	}

	public long l() {
		return g_2;
	}

	public boolean m() {
		return has(0x10);
	}

	public f n() {
		return h;
	}

	public boolean o() {
		return has(0x20);
	}

	public boolean p() {
		return i;
	}

	public boolean q() {
		return has(0x40);
	}

	public boolean s() {
		return has(0x80);
	}

	public boolean t() {
		return k;
	}

	public boolean u() {
		return has(0x100);
	}

	public boolean v() {
		return l;
	}

	public boolean w() {
		return has(0x200);
	}

	public boolean x() {
		return has(0x400);
	}

	public boolean y() {
		return has(0x800);
	}

	public boolean z() {
		return has(0x1000);
	}

	public boolean A() {
		return has(0x2000);
	}

	public boolean B() {
		return has(0x4000);
	}

	public int C() {
		return r;
	}

	public boolean D() {
		return has(0x8000);
	}

	public boolean E() {
		return has(0x10000);
	}

	public com.appbrain.b.d F() {
		return t;
	}
}
