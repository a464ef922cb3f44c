/*
 * Client stub for the callback program: the string is wrapped in an XDTString, sent as procedure
 * 1, and the decoded reply string is returned.
 */
import java.net.InetAddress;

import netbula.ORPC.ClientGeneric;
import netbula.ORPC.XDTString;
import netbula.ORPC.rpc_err;

public class callback_cln extends ClientGeneric
	implements callback
{
	public callback_cln(InetAddress servhost,
		int servprog, int servvers, int servport, String proto)
		throws rpc_err
	{
		super(servhost, servprog, servvers, servport, proto);
	}

	public callback_cln(String servhost, String proto)
		throws rpc_err
	{
		super(servhost, _def_pno, _def_vno, proto);
	}

	public callback_cln(String servhost,
		int servprog, int servvers, String proto)
		throws rpc_err
	{
		super(servhost, servprog, servvers, proto);
	}

	public String call_back(String userdata) throws rpc_err
	{
		XDTString _arg = new XDTString();
		_arg.value = userdata;

		// The call fills this holder, so its value is read only after the call returns.
		XDTString _resp = new XDTString();

		getClient().call(_call_back_proc,
				_arg, _resp);
		return _resp.value;
	}
}
