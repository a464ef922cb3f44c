/*
 * Variable-length list of utmpidle entries, the reply of the user-listing calls.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class utmpidlearr implements XDT{
        public  utmpidle[] value;
        public XDT Clone() {
            return(new utmpidlearr());
        }
        public XDT[] getArray(int j) {
            return(new utmpidlearr[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   xdr.enc_array(value);
                   return;
                case XDR.XDR_DECODE:
                   // Decode builds a new array from the utmpidle prototype and replaces value, so
                   // its length follows the reply; value stays unset until then.
                   this.value = (utmpidle[])xdr.dec_array(new utmpidle() );
                   return;
                 default: return;
            }
        }

}
