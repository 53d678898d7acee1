/*
 * Checks the mask c and the getters of messages b made by the builder chain: set, merge, copy and
 * clear.
 */
package com.appbrain.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class dTest {

	@Test
	public void setMergeBuildCopyAndClear() {
		// The expected mask is 0x401B: bits 0x1, 0x2, 0x8, 0x10 and 0x4000, one per call.
		b message = new d().a("name").a(5L).a(7).a(f.INTEGRITY_ONLY).a(com.appbrain.b.d.a).f();
		assertEquals(0x1 | 0x2 | 0x8 | 0x10 | 0x4000, message.c);
		assertEquals("name", message.d_3);
		assertEquals(5L, message.l());
		assertEquals(7, message.C());

		b merged = new d().a("kept").a(9L).a(new d().a(3).f()).f();
		assertEquals("kept", merged.d_3);
		assertEquals(9L, merged.l());
		assertTrue(merged.B());
		assertEquals(3, merged.C());
		assertEquals(0x1 | 0x8 | 0x4000, merged.c);

		d builder = new d().a(message);
		assertSame(builder, builder.a(b.e()));
		b copy = builder.e().f();
		assertEquals(message.c, copy.c);
		assertEquals("name", copy.d_3);

		// After g and h, the long reads 0 and the enum reads INTEGRITY_ONLY again, while bit 0x1
		// stays set.
		b cleared = builder.g().h().f();
		assertFalse(cleared.k());
		assertEquals(0L, cleared.l());
		assertFalse(cleared.m());
		assertEquals(f.INTEGRITY_ONLY, cleared.n());
		assertTrue(cleared.f());
	}
}
