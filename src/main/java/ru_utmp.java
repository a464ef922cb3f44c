/*
 * An XDR record for a login entry: three strings for the line, the user name and the host,
 * followed by an int time. xdr encodes or decodes them in that order, which must match the peer's
 * layout field for field, and ignores any other operation. Clone and getArray return a new empty
 * record and a new array of them.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class ru_utmp implements XDT{
        public  String ut_line;
        public  String ut_name;
        public  String ut_host;
        public  int ut_time;
        public XDT Clone() {
            return(new ru_utmp());
        }
        public XDT[] getArray(int j) {
            return(new ru_utmp[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   xdr.enc_String(ut_line);
                   xdr.enc_String(ut_name);
                   xdr.enc_String(ut_host);
                   xdr.enc_int(ut_time);
                   return;
                case XDR.XDR_DECODE:
                   this.ut_line = xdr.dec_String();
                   this.ut_name = xdr.dec_String();
                   this.ut_host = xdr.dec_String();
                   this.ut_time = xdr.dec_int();
                   return;
                 default: return;
            }
        }

}
