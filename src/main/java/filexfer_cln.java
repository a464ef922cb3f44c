/**
 * Client stub that forwards xferfile over an ORPC connection to the filexfer program; its
 * constructors either take explicit program, version, port and protocol or fall back to the
 * interface defaults.
 */
public class filexfer_cln extends netbula.ORPC.ClientGeneric implements filexfer
{
  public filexfer_cln(java.net.InetAddress server,int pno, int vno, int port, String protocol)
              	throws netbula.ORPC.rpc_err
  {
	super(server,pno,vno,port,protocol);
  }

  public filexfer_cln(String server,String protocol)
              	throws netbula.ORPC.rpc_err
  {
	super(server,filexfer._def_pno,filexfer._def_vno,protocol);
  }

  public filexfer_cln(String server,int pno,int vno,String protocol)
              	throws netbula.ORPC.rpc_err
  {
	super(server,pno,vno,protocol);
  }

  /**
   * Sends the NFiles argument under _xferfile_proc; any rpc_err raised by call propagates to the
   * caller.
   */
  public void xferfile(NFiles files) throws netbula.ORPC.rpc_err
  { // the procedure has no reply data, so a void object receives it
    netbula.ORPC.XDTvoid reply_dummy_obj;
    reply_dummy_obj = new netbula.ORPC.XDTvoid();
    this.getClient().call(filexfer._xferfile_proc,
		files, reply_dummy_obj);
    return;
  }
}
