/*
 * XDR integer type with two named constants; Clone and getArray make empty instances.
 */
import netbula.ORPC.XDT;
import netbula.ORPC.XDTint;

public class NUM extends XDTint
{
	public static final int ONE = 1;
	public static final int TWO = 2;
	public NUM() { }
	public XDT Clone() { return new NUM(); }
	public XDT[] getArray(int n) { return new NUM[n]; };
}
