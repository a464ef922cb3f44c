/**
 * Server base for the filexfer program: proc_call decodes an incoming NFiles argument from the XDR
 * stream, hands it to the subclass's xferfile and replies with an empty void result.
 */
public abstract class filexfer_svcb extends netbula.ORPC.Svc implements filexfer
{
  public filexfer_svcb(int pno, int vno)
  { super(pno,vno);
  }

  public filexfer_svcb()
  { super(filexfer._def_pno,filexfer._def_vno);
  }

  public abstract void xferfile(NFiles files);

  public netbula.ORPC.XDT proc_call(int proc_no, netbula.ORPC.XDR xdrm)
	throws netbula.ORPC.XDRError
  {
    switch(proc_no)
	{
	  case filexfer._xferfile_proc:
	    {
      NFiles files;
		try
		{
		   files = new NFiles();
		   files.xdr(xdrm);
		   this.xferfile(files);
		}
		catch(netbula.ORPC.XDRError e)
		{
		  throw e;
		}
		return new netbula.ORPC.XDTvoid();
	    }

	  // Procedure 0 answers with an empty reply without calling xferfile, and unknown numbers
	  // yield null.
	  case 0:
	    return new netbula.ORPC.XDTvoid();

	  default:
	    return null;
	}
  }

}
