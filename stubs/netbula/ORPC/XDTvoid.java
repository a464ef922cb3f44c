/*
 * Stand-in for the netbula.ORPC library: the empty argument or result.
 */
package netbula.ORPC;

public class XDTvoid implements XDT
{
    public void xdr(XDR xdrs) { }
    public XDT Clone() { return new XDTvoid(); }
    public XDT[] getArray(int n) { return new XDTvoid[n]; }
}
