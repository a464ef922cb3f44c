/*
 * Server dispatcher for callback: procedure 1 decodes a string argument, passes it to the abstract
 * call_back, and wraps the returned string as the reply.
 */
import netbula.ORPC.Svc;
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;
import netbula.ORPC.XDTString;
import netbula.ORPC.XDTvoid;

public abstract class callback_svcb extends Svc
	implements callback
{
	public callback_svcb(int pno, int vno) { super(pno, vno); }
	public callback_svcb() { super(_def_pno, _def_vno); }

	public abstract String call_back(String userdata);
	public XDT proc_call(int procnum, XDR xdr_strm)
		throws XDRError
	{
		XDT xdr_data = null;
		String _userdata;

		switch(procnum)
		{
		case 0: /* NULL procedure */

			xdr_data = new XDTvoid();
			break;

		case _call_back_proc:

			try
			{
				XDTString _arg = new XDTString();
				_arg.xdr(xdr_strm);

				_userdata = call_back(_arg.value);
			}
			catch(XDRError e) { throw e; }

			// _userdata is always assigned here, because a decode error is rethrown above, so
			// reaching this line means call_back has run.
			xdr_data = new XDTString(_userdata);

			break;

		default: xdr_data = null;
		}
		return xdr_data;
	}
}
