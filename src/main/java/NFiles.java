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

		// Ops other than 0 and 1 fall through and leave files unchanged.
		switch(xdr_strm.xdr_op)
		{
		case 0: /* encode */

			xdr_strm.enc_array(files);
			break;

		case 1: /* decode */

			files =
			   (XDTFile[]) xdr_strm.dec_array(new XDTFile());
			break;
		}
	}
}
