/*
 * Test record covering many XDR shapes: scalars, opaque bytes, a nested NUM value, references,
 * variable and fixed arrays of ints and of structs, and a union. Encode and decode walk the fields
 * in the same order, which the wire format depends on.
 */
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;
import netbula.ORPC.XDTint;

public class type_st implements XDT{
        public  char c;
        public  short s;
        public  int i;
        public  int l;
        public  float f;
        public  double d;
        public  byte[] o;
        public  NUM num = new NUM();
        public  XDTint pi;
        public  int []i_var_arr;
        public  int []i_arr = new int[10] ;
        /**
         * pst has its owner's own type, so records can chain through it.
         */
        public  type_st pst;
        public  quote []qarr;
        public  quote []qarr2 = new quote[2] ;
        public  un v3 = new un();
        public XDT Clone() {
            return(new type_st());
        }
        public XDT[] getArray(int j) {
            return(new type_st[j]);
        }
        public void xdr(XDR xdr) throws XDRError {
            switch(xdr.xdr_op){
                case XDR.XDR_ENCODE:
                   xdr.enc_char(c);
                   xdr.enc_short(s);
                   xdr.enc_int(i);
                   xdr.enc_int(l);
                   xdr.enc_float(f);
                   xdr.enc_double(d);
                   xdr.enc_bytes(o);
                   num.xdr(xdr);
                   // Variable-size and reference fields go through enc_* calls on encode and come
                   // back as new objects from dec_* calls on decode. The preallocated fixed fields
                   // (num, i_arr, qarr2, v3) are decoded in place.
                   xdr.enc_ref(pi);
                   xdr.enc_int_array(i_var_arr);
                   xdr.xdr_int_vec( i_arr );
                   xdr.enc_ref(pst);
                   xdr.enc_array(qarr);
                   // The fixed pair of quotes passes no prototype on encode; decode supplies a
                   // fresh quote to fill the two slots.
                   xdr.xdr_vec(qarr2 , null);
                   v3.xdr(xdr);
                   return;
                case XDR.XDR_DECODE:
                   this.c = xdr.dec_char();
                   this.s = xdr.dec_short();
                   this.i = xdr.dec_int();
                   this.l = xdr.dec_int();
                   this.f = xdr.dec_float();
                   this.d = xdr.dec_double();
                   this.o = xdr.dec_bytes();
                   num.xdr(xdr);
                   this.pi = (XDTint) xdr.dec_ref(new XDTint());
                   this.i_var_arr = xdr.dec_int_array();
                   xdr.xdr_int_vec( i_arr );
                   this.pst = (type_st) xdr.dec_ref(new type_st());
                   this.qarr = (quote[]) xdr.dec_array(new quote());
                   xdr.xdr_vec(qarr2,new quote());
                   v3.xdr(xdr);
                   return;
                 default: return;
            }
        }

}
