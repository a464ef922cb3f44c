/*
 * An XDR type for a seconds and microseconds pair. xdr writes or reads the two ints in that fixed
 * order depending on the stream's direction and ignores any other operation. Clone and getArray
 * give a new empty instance and a new array of this type.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class rstat_timeval implements XDT{
        public  int tv_sec;
        public  int tv_usec;
        public XDT Clone() {
            return(new rstat_timeval());
        }
        public XDT[] getArray(int j) {
            return(new rstat_timeval[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   xdr.enc_int(tv_sec);
                   xdr.enc_int(tv_usec);
                   return;
                case XDR.XDR_DECODE:
                   this.tv_sec = xdr.dec_int();
                   this.tv_usec = xdr.dec_int();
                   return;
                 default: return;
            }
        }

}
