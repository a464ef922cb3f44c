/**
 * Standalone client stub for the msg program that keeps its own copies of the program, version and
 * procedure numbers instead of implementing msg.
 */
public class msgserv extends netbula.ORPC.ClientGeneric
{
  public msgserv(java.net.InetAddress server,int pno, int vno, int port, String protocol)
              	throws netbula.ORPC.rpc_err
  {
	super(server,pno,vno,port,protocol);
  }

  /**
   * Defaults to program 1234567 and version 1, the same values msg declares.
   */
  public msgserv(String server,String protocol)
              	throws netbula.ORPC.rpc_err
  {
	super(server,msgserv._def_pno,msgserv._def_vno,protocol);
  }

  /**
   * Same path as msg_cln.sendmsg: wrap the string, call procedure 2, return the reply value.
   */
  public String sendmsg(String arg) throws netbula.ORPC.rpc_err
  { netbula.ORPC.XDTString argobj;
    argobj = new netbula.ORPC.XDTString();
    argobj.value = arg;
      netbula.ORPC.XDTString robj;
      robj = new netbula.ORPC.XDTString();
      this.getClient().call(msgserv._sendmsg_proc,
		argobj,
          robj);
      return robj.value;
  }

  public static final int _def_pno = 1234567;
  public static final int _def_vno = 1;
  public static final int _sendmsg_proc = 2;
}
