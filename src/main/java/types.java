/*
 * Wrapper carrying one type_st as the argument and result of the type test calls.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;

public class types implements XDT{
        public  type_st value = new type_st();
        public XDT Clone() {
            return(new types());
        }
        public XDT[] getArray(int j) {
            return(new types[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   // Both branches delegate the same way because type_st.xdr picks its own
                   // direction from the stream; decode fills the existing value in place.
                   value.xdr(xdr);
                   return;
                case XDR.XDR_DECODE:
                   value.xdr(xdr);
                   return;
                 default: return;
            }
        }

}
