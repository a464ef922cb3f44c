/**
 * Client stub for quote_2: each method wraps its argument in an XDT, sends it under the matching
 * procedure number and returns the reply object the call filled in.
 */
public class quote_2_cln extends netbula.ORPC.ClientGeneric implements quote_2 {
  public quote_2_cln(java.net.InetAddress server,int pno, int vno, int port, String protocol)
              	throws netbula.ORPC.rpc_err {
    super(server, pno, vno, port, protocol);
  }

  public quote_2_cln(String server,String protocol)
              	throws netbula.ORPC.rpc_err {
    // Defaults to program 22222, version 2.
    super(server, quote_2._def_pno, quote_2._def_vno, protocol);
  }

  public quote_2_cln(String server,int pno,int vno,String protocol)
              	throws netbula.ORPC.rpc_err {
    super(server, pno, vno, protocol);
  }

  public quoteRec get_quote(String arg) throws netbula.ORPC.rpc_err
  { netbula.ORPC.XDTString argobj;
    argobj = new netbula.ORPC.XDTString();
    argobj.value = arg;
      quoteRec robj;
      robj = new quoteRec();
      this.getClient().call(quote_2._get_quote_proc,
		argobj,
          robj);
      return robj;
  }

  public int trade(stockOrder arg) throws netbula.ORPC.rpc_err
  { netbula.ORPC.XDTint retObj = null;
      retObj = new netbula.ORPC.XDTint();
	this.getClient().call(quote_2._trade_proc,
		arg, retObj);
    return retObj.value;
  }

  public pRec ping() throws netbula.ORPC.rpc_err
  { netbula.ORPC.XDTvoid argobj;
    argobj = new netbula.ORPC.XDTvoid();
      pRec robj;
      robj = new pRec();
      this.getClient().call(quote_2._ping_proc,
		argobj,
          robj);
      return robj;
  }
}
