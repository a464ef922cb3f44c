/*
 * Server-side dispatcher: a subclass supplies the three abstract procedures, and proc_call maps
 * each procedure number to one of them and returns its result as the reply. No branch reads the
 * request stream, since no procedure takes an argument.
 */
import netbula.ORPC.Svc;
import netbula.ORPC.XDR;
import netbula.ORPC.XDRError;
import netbula.ORPC.XDT;
import netbula.ORPC.XDTint;
import netbula.ORPC.XDTvoid;

public abstract class rusersprog_2_svcb extends Svc implements rusersprog_2 {
  public rusersprog_2_svcb(int program,int version) {
        super(program, version );
  }  
  public rusersprog_2_svcb() {
        super(_def_pno, _def_vno );
  }  
  public abstract int  rusersproc_num();
  public abstract utmpidlearr  rusersproc_names();
  public abstract utmpidlearr  rusersproc_allnames();
public XDT proc_call(int procnum, XDR xdr) throws XDRError {
switch (procnum) {
   case 0: // Null Call
       return(new XDTvoid()); 
case _rusersproc_num_proc : {
 // An int is not an XDT, so the count is wrapped before return; the two array results already are.
 int m_retval = rusersproc_num();
  return(new XDTint( m_retval));
 } 
case _rusersproc_names_proc : {
 return(rusersproc_names());
 } 
case _rusersproc_allnames_proc : {
 return(rusersproc_allnames());
 } 
    }
    // Procedure numbers other than 0 to 3 yield null.
    return(null);
  }
}
