/*
 * Stand-in for the netbula.ORPC library: a value that cannot be coded in an XDR stream.
 */
package netbula.ORPC;

public class XDRError extends Exception
{
    public XDRError(String msg)
    {
        super(msg);
    }
}
