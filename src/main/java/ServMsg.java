import netbula.ORPC.Svc;
import netbula.ORPC.rpc_err;

/**
 *
 * Handles the receiving of messages
 *
 **/

public class ServMsg  {

	public static void main(String[] args)
	{
		// This is the same msgsvc service that MsgServ and ServletMsg use; here it runs as a
		// standalone process.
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
                   // This line is reached only when run() returns without an rpc_err.
                   System.out.println("server exited");

		}
		catch (rpc_err r)
		{
                   System.out.println("Fail to run server:" +
			r.toString());
		}
	}
}
