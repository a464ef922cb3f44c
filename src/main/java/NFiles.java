import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;
import netbula.ORPC.XDTFile;

public class NFiles implements XDT
{
	public XDTFile[] files;
	public XDT Clone() { return new NFiles(); }
	public XDT[] getArray(int n) { return new NFiles[n]; };

	public void xdr(XDR xdr_strm) throws XDRError
	{

		// Ops other than encode and decode fall through and leave files unchanged.
		switch(xdr_strm.xdr_op)
		{
		case XDR.XDR_ENCODE:

			xdr_strm.enc_array(files);
			break;

		case XDR.XDR_DECODE:

			files =
			   (XDTFile[]) xdr_strm.dec_array(new XDTFile());
			break;
		}
	}
}
