/*
 * Stand-in for the netbula.ORPC library: a string as an XDR type.
 */
package netbula.ORPC;

public class XDTString implements XDT
{
    public String value;

    public XDTString() { }
    public XDTString(String v) { value = v; }

    public void xdr(XDR xdrs) throws XDRError
    {
        if (xdrs.xdr_op == XDR.XDR_ENCODE)
            xdrs.enc_String(value);
        else
            value = xdrs.dec_String();
    }

    public XDT Clone() { return new XDTString(); }
    public XDT[] getArray(int n) { return new XDTString[n]; }
}
