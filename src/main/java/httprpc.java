/**
 * Sends five messages to a message service through an HTTP RPC proxy servlet and prints each
 * reply; program 1234567 and procedure 2 match the msg defaults.
 */
public class httprpc
{
  public static void main(String[] args)
  {
    // One reply object is reused across calls, so each call overwrites its value before it is
    // printed.
    netbula.ORPC.XDTString recvStr = new netbula.ORPC.XDTString();
    try
    {
		  netbula.ORPC.ClientGeneric client = new netbula.ORPC.ClientGeneric(
                     "http://localhost:8080/servlet/netbula.ORPC.RpcProxyServlet",
                      1234567,1,"http");
      client.setServer("localhost",17);

      client.connect();

      for (int i = 0; i < 5; i++)
      {
        client.call(2, new netbula.ORPC.XDTString("hello  servlet!\n"), recvStr);
		     System.out.println("Reply"+i+":"+recvStr.value);
      }
    }
	  catch(Exception e)
      {
      System.out.println(e.toString());
      System.exit(0);
    }
  }
}
