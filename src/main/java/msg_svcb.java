/**
 * Server base for msg: proc_call decodes the XDTString argument, passes its value to the
 * subclass's sendmsg and wraps the returned string as the reply.
 */
public abstract class msg_svcb extends netbula.ORPC.Svc implements msg
{
  public msg_svcb(int pno, int vno)
  { super(pno,vno);
  }

  public msg_svcb()
  { super(msg._def_pno,msg._def_vno);
  }

  public abstract String sendmsg(String arg);

  public netbula.ORPC.XDT proc_call(int proc_no, netbula.ORPC.XDR xdrm)
	throws netbula.ORPC.XDRError
  {
    switch(proc_no)
	{
	case msg._sendmsg_proc:
	   {
          netbula.ORPC.XDTString reply = null;
		try
          {
            netbula.ORPC.XDTString xdt_arg = new netbula.ORPC.XDTString();
		  xdt_arg.xdr(xdrm);
		  // Whatever sendmsg returns, null included, is wrapped in a new XDTString.
		  String res = this.sendmsg(xdt_arg.value);
		  reply = new netbula.ORPC.XDTString(res);
		}
		catch(netbula.ORPC.XDRError e)
		{
		  throw e;
		}
		return reply;
	   }

	  // Procedure 0 answers with an empty reply; unknown numbers yield null.
	  case 0:
	    return new netbula.ORPC.XDTvoid();

	  default:
	    return null;
	}
  }

}
