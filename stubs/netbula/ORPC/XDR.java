/*
 * Stand-in for the netbula.ORPC library: an XDR stream (RFC 1832) that either encodes
 * (xdr_op 0) or decodes (xdr_op 1). The coding itself is done by org.acplt.oncrpc.
 */
package netbula.ORPC;

import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class XDR
{
    public static final int XDR_ENCODE = 0;
    public static final int XDR_DECODE = 1;

    public int xdr_op;
    private XdrEncodingStream out;
    private XdrDecodingStream in;

    XDR(XdrEncodingStream out)
    {
        xdr_op = XDR_ENCODE;
        this.out = out;
    }

    XDR(XdrDecodingStream in)
    {
        xdr_op = XDR_DECODE;
        this.in = in;
    }

    /** The XDT as the org.acplt.oncrpc package codes it. */
    static XdrAble able(final XDT t)
    {
        return new XdrAble() {
            public void xdrEncode(XdrEncodingStream s) throws org.acplt.oncrpc.OncRpcException
            {
                code(t, new XDR(s));
            }
            public void xdrDecode(XdrDecodingStream s) throws org.acplt.oncrpc.OncRpcException
            {
                code(t, new XDR(s));
            }
        };
    }

    private static void code(XDT t, XDR x) throws org.acplt.oncrpc.OncRpcException
    {
        try {
            t.xdr(x);
        } catch (XDRError e) {
            throw new org.acplt.oncrpc.OncRpcException(e.getMessage());
        }
    }

    private static XDRError err(Exception e)
    {
        return new XDRError("XDR: " + e);
    }

    public void enc_int(int v) throws XDRError
    {
        try { out.xdrEncodeInt(v); } catch (Exception e) { throw err(e); }
    }

    public int dec_int() throws XDRError
    {
        try { return in.xdrDecodeInt(); } catch (Exception e) { throw err(e); }
    }

    public void enc_short(short v) throws XDRError { enc_int(v); }
    public short dec_short() throws XDRError { return (short) dec_int(); }

    /** A char travels as an int, as C's xdr_char does. */
    public void enc_char(char v) throws XDRError { enc_int(v); }
    public char dec_char() throws XDRError { return (char) dec_int(); }

    public void enc_float(float v) throws XDRError
    {
        try { out.xdrEncodeFloat(v); } catch (Exception e) { throw err(e); }
    }

    public float dec_float() throws XDRError
    {
        try { return in.xdrDecodeFloat(); } catch (Exception e) { throw err(e); }
    }

    public void enc_double(double v) throws XDRError
    {
        try { out.xdrEncodeDouble(v); } catch (Exception e) { throw err(e); }
    }

    public double dec_double() throws XDRError
    {
        try { return in.xdrDecodeDouble(); } catch (Exception e) { throw err(e); }
    }

    public void enc_String(String v) throws XDRError
    {
        try { out.xdrEncodeString(v); } catch (Exception e) { throw err(e); }
    }

    public String dec_String() throws XDRError
    {
        try { return in.xdrDecodeString(); } catch (Exception e) { throw err(e); }
    }

    /** Variable-length opaque data. */
    public void enc_bytes(byte[] v) throws XDRError
    {
        try { out.xdrEncodeDynamicOpaque(v); } catch (Exception e) { throw err(e); }
    }

    public byte[] dec_bytes() throws XDRError
    {
        try { return in.xdrDecodeDynamicOpaque(); } catch (Exception e) { throw err(e); }
    }

    /** Variable-length int array: its length, then the ints. */
    public void enc_int_array(int[] v) throws XDRError
    {
        try { out.xdrEncodeIntVector(v); } catch (Exception e) { throw err(e); }
    }

    public int[] dec_int_array() throws XDRError
    {
        try { return in.xdrDecodeIntVector(); } catch (Exception e) { throw err(e); }
    }

    /** Variable-length array of XDTs: its length, then each element. */
    public void enc_array(XDT[] v) throws XDRError
    {
        enc_int(v.length);
        for (int i = 0; i < v.length; i++)
            v[i].xdr(this);
    }

    public XDT[] dec_array(XDT proto) throws XDRError
    {
        XDT[] v = proto.getArray(dec_int());
        xdr_vec(v, proto);
        return v;
    }

    /** Optional data (a pointer): a present flag, then the object when present. */
    public void enc_ref(XDT v) throws XDRError
    {
        enc_int(v != null ? 1 : 0);
        if (v != null)
            v.xdr(this);
    }

    public XDT dec_ref(XDT proto) throws XDRError
    {
        if (dec_int() == 0)
            return null;
        proto.xdr(this);
        return proto;
    }

    /** Fixed-length arrays, coded in place in the direction of xdr_op. */
    public void xdr_int_vec(int[] v) throws XDRError
    {
        for (int i = 0; i < v.length; i++)
            if (xdr_op == XDR_ENCODE)
                enc_int(v[i]);
            else
                v[i] = dec_int();
    }

    public void xdr_char_vec(char[] v) throws XDRError
    {
        for (int i = 0; i < v.length; i++)
            if (xdr_op == XDR_ENCODE)
                enc_char(v[i]);
            else
                v[i] = dec_char();
    }

    /** Each element is coded; decoding makes each from proto.Clone(). */
    public void xdr_vec(XDT[] v, XDT proto) throws XDRError
    {
        for (int i = 0; i < v.length; i++) {
            if (xdr_op == XDR_DECODE)
                v[i] = proto.Clone();
            v[i].xdr(this);
        }
    }
}
