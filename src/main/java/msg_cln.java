/**
 * Client stub for the msg program: sendmsg wraps the string in an XDTString, calls procedure
 * _sendmsg_proc and returns the decoded reply string.
 */
public class msg_cln extends netbula.ORPC.ClientGeneric implements msg
{
  public msg_cln(java.net.InetAddress server,int pno, int vno, int port, String protocol)
              	throws netbula.ORPC.rpc_err
  {
	super(server,pno,vno,port,protocol);
  }

  /**
   * Uses msg's default program 1234567 and version 1.
   */
  public msg_cln(String server,String protocol)
              	throws netbula.ORPC.rpc_err
  {
	super(server,msg._def_pno,msg._def_vno,protocol);
  }

  public msg_cln(String server,int pno,int vno,String protocol)
              	throws netbula.ORPC.rpc_err
  {
	super(server,pno,vno,protocol);
  }

  public String sendmsg(String arg) throws netbula.ORPC.rpc_err
  { netbula.ORPC.XDTString argobj;
    argobj = new netbula.ORPC.XDTString();
    argobj.value = arg;
      netbula.ORPC.XDTString robj;
      robj = new netbula.ORPC.XDTString();
      // call fills robj from the server's reply, so robj.value is read only after it returns.
      this.getClient().call(msg._sendmsg_proc,
		argobj,
          robj);
      return robj.value;
  }
}
