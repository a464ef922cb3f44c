/*
 * XDR record of three doubles; encode and decode use the same order, earning, pe, then mkt_cap, or
 * the fields would swap on the wire.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class comp_profile implements XDT
{
	public double earning;
	public double pe;
	public double mkt_cap;
	public XDT Clone() { return new comp_profile(); }
	public XDT[] getArray(int n) { return new comp_profile[n]; };

	public void xdr(XDR xdr_strm) throws XDRError
	{

		// Other ops leave the fields as they are.
		switch(xdr_strm.xdr_op)
		{
		case XDR.XDR_ENCODE:

			xdr_strm.enc_double(earning);
			xdr_strm.enc_double(pe);
			xdr_strm.enc_double(mkt_cap);

			break;

		case XDR.XDR_DECODE:

			earning = xdr_strm.dec_double();
			pe = xdr_strm.dec_double();
			mkt_cap = xdr_strm.dec_double();

			break;
		}
	}
}
