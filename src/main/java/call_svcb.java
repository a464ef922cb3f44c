/*
 * Server dispatcher for the call program: proc_call decodes arguments by procedure number, invokes
 * the abstract call_over, and returns the reply object to encode.
 */
import netbula.ORPC.Svc;
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;
import netbula.ORPC.XDTvoid;

public abstract class call_svcb extends Svc
	implements call
{
	public call_svcb(int pno, int vno) { super(pno, vno); }
	public call_svcb() { super(_def_pno, _def_vno); }

	public abstract void call_over(overdata userdata);
	public XDT proc_call(int procnum, XDR xdr_strm)
		throws XDRError
	{
		XDT xdr_data = null;

		switch(procnum)
		{
		// Procedure 0 reads no arguments and answers void.
		case 0: /* NULL procedure */

			xdr_data = new XDTvoid();
			break;

		case _call_over_proc:
		{
			try
			{
				overdata userdata;

				userdata = new overdata();
				// The arguments are fully decoded from the stream before call_over runs.
				userdata.xdr(xdr_strm);

				call_over(userdata);
			}
			catch(XDRError e) { throw e; }

			xdr_data = new XDTvoid();

			break;
		}

		// Unknown procedure numbers return null instead of a reply.
		default: xdr_data = null;
		}
		return xdr_data;
	}
}
