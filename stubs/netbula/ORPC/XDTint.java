/*
 * Stand-in for the netbula.ORPC library: an int as an XDR type.
 */
package netbula.ORPC;

public class XDTint implements XDT
{
    public int value;

    public XDTint() { }
    public XDTint(int v) { value = v; }

    public void xdr(XDR xdrs) throws XDRError
    {
        if (xdrs.xdr_op == XDR.XDR_ENCODE)
            xdrs.enc_int(value);
        else
            value = xdrs.dec_int();
    }

    public XDT Clone() { return new XDTint(); }
    public XDT[] getArray(int n) { return new XDTint[n]; }
}
