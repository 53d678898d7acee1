/*
 * Builds a value from seventeen optional fields and keeps a presence bitmask in a. Each setter and
 * each merge step stores a value and ORs in that field's bit. j() copies every field into a new b
 * and turns the bitmask into b's own mask c. f() also checks the built value's d() and throws aa
 * when it reports false. e(), clone(), a() and b() all return a copy made by merging that snapshot
 * into a fresh builder.
 */
package com.appbrain.g;

import com.appbrain.b.aa;
import com.appbrain.b.k;
import com.appbrain.b.s;

public final class d extends k
  implements e
{
  /**
   * Presence bitmask with one bit per field, in declaration order: 0x1 for b_3 up to 0x10000 for
   * r. j() reads it to set the result's mask.
   */
  private int a;
  private long e;
  private boolean g;
  private boolean i;
  private boolean j;
  private int p;
  private Object b_3 = "";
  private com.appbrain.b.d c = com.appbrain.b.d.a;
  private com.appbrain.b.d d_3 = com.appbrain.b.d.a;
  private f f_2 = f.INTEGRITY_ONLY;
  private Object h = "";
  private Object k = "";
  private Object l = "";
  private Object m = "";
  private Object n = "";
  private Object o = "";
  private Object q = "";
  private com.appbrain.b.d r = com.appbrain.b.d.a;
  
  @Override
  public com.appbrain.b.b a()
  {
    return e();
  }
  
  /**
   * Bit 0x4000 marks p as set. Any int is accepted.
   */
  public d a(int value)
  {
    a |= 0x4000;
    p = value;
    return this;
  }
  
  public d a(long value)
  {
    a |= 8;
    e = value;
    return this;
  }
  
  /**
   * Rejects null before touching the mask, so a failed call leaves both bit 0x2 and c unchanged.
   */
  public d a(com.appbrain.b.d value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    a |= 0x2;
    c = value;
    return this;
  }
  
  /**
   * Merges field by field, copying only fields that other reports as present, and each sets the
   * same bit as the matching setter. Absent fields keep their current values. Merging b.e()
   * returns at once and changes nothing.
   */
  public d a(b other)
  {
    if (other == b.e()) {
      return this;
    }
    if (other.f()) {
      a |= 0x1;
      b_3 = other.d_3;
    }
    if (other.g()) {
      a(other.h());
    }
    com.appbrain.b.d data;
    // Null is rejected before the bit is set, so a throw leaves d_3 and bit 0x4 untouched, but
    // fields merged earlier in this call stay merged.
    if (other.i())
    {
      data = other.j();
      if (data == null) {
        throw new NullPointerException();
      }
      a |= 0x4;
      d_3 = data;
    }
    if (other.k()) {
      a(other.l());
    }
    if (other.m()) {
      a(other.n());
    }
    if (other.o()) {
      a |= 0x20;
      g = other.p();
    }
    if (other.q()) {
      a |= 0x40;
      h = other.j;
    }
    if (other.s()) {
      a |= 0x80;
      i = other.t();
    }
    if (other.u()) {
      a |= 0x100;
      j = other.v();
    }
    if (other.w()) {
      a |= 0x200;
      k = other.m;
    }
    if (other.x()) {
      a |= 0x400;
      l = other.n;
    }
    if (other.y()) {
      a |= 0x800;
      m = other.o;
    }
    if (other.z()) {
      a |= 0x1000;
      n = other.p;
    }
    if (other.A()) {
      a |= 0x2000;
      o = other.q;
    }
    if (other.B()) {
      a(other.C());
    }
    if (other.D()) {
      a |= 0x8000;
      q = other.s;
    }
    if (other.E()) {
      data = other.F();
      if (data == null) {
        throw new NullPointerException();
      }
      a |= 0x10000;
      r = data;
    }
    return this;
  }
  
  public d a(f value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    a |= 0x10;
    f_2 = value;
    return this;
  }
  
  public d a(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    a |= 0x1;
    b_3 = value;
    return this;
  }
  
  @Override
  public k b()
  {
    return e();
  }
  
  @Override
  public s c()
  {
    return f();
  }
  
  @Override
  public Object clone()
  {
    return e();
  }
  
  @Override
  public boolean d()
  {
    return true;
  }
  
  /**
   * Returns a new builder filled by merging a snapshot from j(), so later setter calls on either
   * builder don't change the other's fields.
   */
  public d e()
  {
    return new d().a(j());
  }
  
  /**
   * Same as j() plus a check. It throws aa when the built value's d() is false, and j() does no
   * such check.
   */
  public b f()
  {
    b build = j();
    if (!build.d()) {
      throw new aa();
    }
    return build;
  }
  
  /**
   * Every value is copied whether or not its bit is set. Only the mask c on the result records
   * which ones were set, one bit for one bit. For example, a = 0x9 (b_3 and e set) gives c = 0x9.
   */
  private b j()
  {
    // Starts with bit 0x1 set and clears it when a lacks 0x1, so the first field needs no OR like
    // the others.
    int intField = 0x1;
    b buildMessage = new b('\0');
    int bitField = this.a;
    if ((bitField & 0x1) != 1) {
      intField = 0x0;
    }
    buildMessage.d_3 = b_3;
    if ((bitField & 0x2) == 2) {
      intField |= 0x2;
    }
    buildMessage.e = c;
    if ((bitField & 0x4) == 4) {
      intField |= 0x4;
    }
    buildMessage.f_2 = d_3;
    if ((bitField & 0x8) == 8) {
      intField |= 0x8;
    }
    buildMessage.g_2 = e;
    if ((bitField & 0x10) == 16) {
      intField |= 0x10;
    }
    buildMessage.h = f_2;
    if ((bitField & 0x20) == 32) {
      intField |= 0x20;
    }
    buildMessage.i = g;
    if ((bitField & 0x40) == 64) {
      intField |= 0x40;
    }
    buildMessage.j = h;
    if ((bitField & 0x80) == 128) {
      intField |= 0x80;
    }
    buildMessage.k = i;
    if ((bitField & 0x100) == 256) {
      intField |= 0x100;
    }
    buildMessage.l = j;
    if ((bitField & 0x200) == 512) {
      intField |= 0x200;
    }
    buildMessage.m = k;
    if ((bitField & 0x400) == 1024) {
      intField |= 0x400;
    }
    buildMessage.n = l;
    if ((bitField & 0x800) == 2048) {
      intField |= 0x800;
    }
    buildMessage.o = m;
    if ((bitField & 0x1000) == 4096) {
      intField |= 0x1000;
    }
    buildMessage.p = n;
    if ((bitField & 0x2000) == 8192) {
      intField |= 0x2000;
    }
    buildMessage.q = o;
    if ((bitField & 0x4000) == 16384) {
      intField |= 0x4000;
    }
    buildMessage.r = p;
    if ((bitField & 0x8000) == 32768) {
      intField |= 0x8000;
    }
    buildMessage.s = q;
    if ((bitField & 0x10000) == 65536) {
      intField |= 0x10000;
    }
    buildMessage.t = r;
    buildMessage.c = intField;
    return buildMessage;
  }
  
  d()
  {
  }
  
  /**
   * Static factory that hands out an empty builder, because the constructor is package-private.
   */
  static d access$1100()
  {
    return new d();
  }
  
  /**
   * Clears bit 0x8 (mask 0xFFFFFFF7) and resets e to zero, so a later j() marks e as absent.
   */
  public d g()
  {
    a &= 0xFFFFFFF7;
    e = 0L;
    return this;
  }
  
  public d h()
  {
    // Clears bit 0x10 and restores f_2 to its default INTEGRITY_ONLY.
    a &= 0xFFFFFFEF;
    f_2 = f.INTEGRITY_ONLY;
    return this;
  }
}
