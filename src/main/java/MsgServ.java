import netbula.ORPC.Svc;
import netbula.ORPC.rpc_err;

public class MsgServ
{
	public static void main(String[] args)
	{
		Svc svc = new msgsvc();

		try
		{

                /*
                 * Let the server run. This will accept connections from the
                 * client and call the procedures whenever requested by the
                 * client.
                 *
                 */

                   svc.run();
                   // This line is reached only if run() returns without throwing rpc_err.
                   System.out.println("server exited");

		}
		catch (rpc_err r)
		{
                   System.out.println("Fail to run server:" +
			r.toString());
		}
	}
}
