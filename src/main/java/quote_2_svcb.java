/**
 * Server base for quote_2: proc_call decodes each procedure's argument from the XDR stream,
 * dispatches to the abstract get_quote, trade or ping, and wraps the result as an XDT reply.
 */
public abstract class quote_2_svcb extends netbula.ORPC.Svc implements quote_2 {
  public quote_2_svcb(int pno, int vno) {
    super(pno, vno);
  }

  public quote_2_svcb() {
    super(quote_2._def_pno, quote_2._def_vno);
  }

  public abstract quoteRec get_quote(String arg);

  public abstract int trade(stockOrder arg);

  public abstract pRec ping();

  public netbula.ORPC.XDT proc_call(int proc_no, netbula.ORPC.XDR xdrm)
	throws netbula.ORPC.XDRError {
    switch(proc_no) {
	case quote_2._get_quote_proc:
	   {
          quoteRec reply = null;
		try {
            netbula.ORPC.XDTString xdt_arg = new netbula.ORPC.XDTString();
		  xdt_arg.xdr(xdrm);
		  reply = this.get_quote(xdt_arg.value);
		}
		catch(netbula.ORPC.XDRError e) {
		  throw e;
		}
		return reply;
	   }

	case quote_2._trade_proc:
	   {
          // The int result is boxed into an XDTint so it can be encoded.
          int reply = 0;
		try {
            stockOrder xdt_arg = new stockOrder();
		  xdt_arg.xdr(xdrm);
		  reply = this.trade(xdt_arg);
		}
		catch(netbula.ORPC.XDRError e) {
		  throw e;
		}
		return new netbula.ORPC.XDTint(reply);
	   }

	case quote_2._ping_proc:
	    // ping takes no argument, so nothing is decoded from xdrm and its pRec is returned
	    // directly.
	    return this.ping();

	case 0:
	    return new netbula.ORPC.XDTvoid();

	// Unknown procedure numbers yield null.
	default:
	    return null;

    }
  }

}
