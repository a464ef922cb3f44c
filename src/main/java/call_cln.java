/*
 * Client stub for the call program: the constructors choose the host, program, version, an
 * optional port and the protocol, and call_over sends overdata as procedure 1 and discards the
 * void reply.
 */
import java.net.InetAddress;

import netbula.ORPC.ClientGeneric;
import netbula.ORPC.XDTvoid;
import netbula.ORPC.rpc_err;

public class call_cln extends ClientGeneric
	implements call
{
	public call_cln(InetAddress servhost,
		int servprog, int servvers, int servport, String proto)
		throws rpc_err
	{
		super(servhost, servprog, servvers, servport, proto);
	}

	public call_cln(String servhost, String proto)
		throws rpc_err
	{
		// Takes the default program number and version from call.
		super(servhost, _def_pno, _def_vno, proto);
	}

	public call_cln(String servhost,
		int servprog, int servvers, String proto)
		throws rpc_err
	{
		super(servhost, servprog, servvers, proto);
	}

	public void call_over(overdata userdata) throws rpc_err
	{
		XDTvoid _resp = new XDTvoid();

		getClient().call(_call_over_proc,
				userdata, _resp);

	}
}
