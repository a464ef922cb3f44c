import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class utmparr implements XDT{
        /**
         * MAXUSERS slots by default. Decode fills them in place using a ru_utmp prototype, while
         * encode passes none.
         */
        public  ru_utmp[] value = new ru_utmp[rusersprog_2.MAXUSERS] ;
        public XDT Clone() {
            return(new utmparr());
        }
        public XDT[] getArray(int j) {
            return(new utmparr[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   xdr.xdr_vec(value, null );
                   return;
                case XDR.XDR_DECODE:
                   xdr.xdr_vec(value, new ru_utmp() );
                   return;
                 default: return;
            }
        }

}
