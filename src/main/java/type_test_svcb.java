/*
 * Server dispatcher for the type test. proc_call decodes the request argument into a new types
 * object, hands it to the subclass's inc or dec, and returns the result as the reply.
 */
import netbula.ORPC.Svc;
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;
import netbula.ORPC.XDTvoid;

public abstract class type_test_svcb extends Svc implements type_test {
  public type_test_svcb(int program,int version) {
        super(program, version );
  }  
  public type_test_svcb() {
        super(_def_pno, _def_vno );
  }  
  public abstract types  inc(types ls);
  public abstract types  dec(types ls);
public XDT proc_call(int procnum, XDR xdr) throws XDRError {
switch (procnum) {
   case 0: // Null Call
       return(new XDTvoid()); 
case _inc_proc : {
  types m_arg0 = new types();
 // The catch only rethrows, so a malformed argument ends the call with XDRError before inc runs.
 try {m_arg0.xdr(xdr); }catch (XDRError e) { throw e;} 
 return(inc( m_arg0)); } 
case _dec_proc : {
  types m_arg0 = new types();
 try {m_arg0.xdr(xdr); }catch (XDRError e) { throw e;} 
 return(dec( m_arg0)); } 
    }
    return(null);
  }
}
