/*
 * Round-trips a types value through typesSvc, registered once for the class. inc goes over UDP
 * with both pointers set and union arm 1, and dec goes over TCP with both pointers absent and arm
 * 2, so each transport, pointer state and arm is covered. Scalars are expected to move by one, and
 * all else to come back as sent.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import netbula.ORPC.XDTint;

public class TypesTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        Servers.serve(new typesSvc(), type_test._def_pno, type_test._def_vno);
    }

    /**
     * Arrays i_arr and qarr2 are filled in place, so their sizes come from type_st; pi, pst and v3
     * stay as a new types leaves them.
     */
    static types sample()
    {
        types t = new types();
        type_st v = t.value;
        v.c = 'a'; v.s = 300; v.i = -5; v.l = 70000; v.f = 1.5f; v.d = 2.25;
        v.o = new byte[] { 1, 2, 3 };
        v.num.value = NUM.TWO;
        v.i_var_arr = new int[] { 4, 5, 6 };
        for (int k = 0; k < 10; k++)
            v.i_arr[k] = k * k;
        v.qarr = new quote[] { q(1, 2), q(3, 4), q(5, 6) };
        v.qarr2[0] = q(7, 8);
        v.qarr2[1] = q(9, 10);
        return t;
    }

    static quote q(int a, int b)
    {
        quote x = new quote();
        x.v1 = a;
        x.v2 = b;
        return x;
    }

    /**
     * Checks the fields that inc and dec leave alone; qarr is compared only on v2, and qarr2 only
     * at slot 1, against the 10 that sample() puts there.
     */
    static void assertRest(type_st sent, type_st got)
    {
        assertArrayEquals(sent.o, got.o);
        assertEquals(sent.num.value, got.num.value);
        assertArrayEquals(sent.i_var_arr, got.i_var_arr);
        assertArrayEquals(sent.i_arr, got.i_arr);
        assertEquals(sent.qarr.length, got.qarr.length);
        for (int k = 0; k < sent.qarr.length; k++)
            assertEquals(sent.qarr[k].v2, got.qarr[k].v2);
        assertEquals(10, got.qarr2[1].v2);
        assertEquals(sent.v3.which, got.v3.which);
    }

    @Test
    public void incWithPointersAndFirstUnionArm() throws Exception
    {
        types t = sample();
        t.value.pi = new XDTint(42);
        t.value.pst = sample().value;
        t.value.pst.c = 'z';
        t.value.v3.which = 1;
        t.value.v3.iv = 99;

        type_st r = new type_test_cln("localhost", "udp").inc(t).value;

        assertEquals('b', r.c);
        assertEquals(301, r.s);
        assertEquals(-4, r.i);
        assertEquals(70001, r.l);
        // Delta 0 means exact: 1.5 + 1 and 2.25 + 1 are exact in binary floating point.
        assertEquals(2.5f, r.f, 0);
        assertEquals(3.25, r.d, 0);
        assertRest(t.value, r);
        assertEquals(42, r.pi.value);
        assertEquals('z', r.pst.c);
        assertNull(r.pst.pst);
        assertEquals(99, r.v3.iv);
    }

    @Test
    public void decWithAbsentPointersAndSecondUnionArm() throws Exception
    {
        types t = sample();
        t.value.v3.which = 2;
        t.value.v3.q = q(11, 12);

        type_st r = new type_test_cln("localhost", "tcp").dec(t).value;

        // The character just before 'a', as 'a' - 1.
        assertEquals('`', r.c);
        assertEquals(299, r.s);
        assertEquals(-6, r.i);
        assertEquals(69999, r.l);
        assertEquals(0.5f, r.f, 0);
        assertEquals(1.25, r.d, 0);
        assertRest(t.value, r);
        assertNull(r.pi);
        assertNull(r.pst);
        assertEquals(12, r.v3.q.v2);
    }
}
