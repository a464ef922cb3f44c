/*
 * Stand-in for the netbula.ORPC library (not shipped with this project): the interface of every
 * data type that travels in an RPC call.
 */
package netbula.ORPC;

public interface XDT
{
    public void xdr(XDR xdrs) throws XDRError;
    public XDT Clone();
    public XDT[] getArray(int n);
}
