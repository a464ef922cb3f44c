import netbula.ORPC.Svc;
import netbula.ORPC.rpc_err;

/**
 *
 * Handles the receiving of files
 *
 **/

public class FileServer extends filexfer_svcb {

	/**
	 * The xferfile procedure.
	 *
	 * This procedure is passed the list of files that the client has sent
	 * and prints out a summary of the file i.e. number of bytes this file
	 * has, the name of the saved file and the original name of the file.
	 *
	 **/

	public void xferfile(NFiles files)
	{
		// An empty files array prints nothing, and each entry prints two lines: received path with
		// byte count, then saved name.
		for(int i=0;i<files.files.length;i++)
		{
			System.out.println("Received file: " +
				files.files[i].receivedFilepath() + " " +
				files.files[i].byteCount() + " bytes transfered");
			System.out.println("saved file: " +
				files.files[i].savedFilename());
		}
	}

	public static void main(String[] args)
	{
		// Set before the server starts so it is already on while requests are handled.
		rpc_err.debug = true;
		Svc svc = new FileServer();
                 
		/*
                 * Let the server run. This will accept connections from the
                 * client and call the procedures whenever requested by the
                 * client.
                 *
                 */

		try
		{
			// run() blocks while serving; "server exited" prints only if it returns without
			// throwing rpc_err.
			svc.run();
		        System.out.println("server exited");
		}
		catch (rpc_err r)
		{
                        System.out.println("Fail to run server:" +
				r.toString());
		}
	}
}
