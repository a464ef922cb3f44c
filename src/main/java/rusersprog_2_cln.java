/*
 * Client stub for the user-listing service. Each call sends an empty XDTvoid argument under its
 * procedure number from the shared interface and decodes the reply into a fresh result object. The
 * connection comes from ClientGeneric, set up by one of three constructors.
 */
import java.net.InetAddress;

import netbula.ORPC.ClientGeneric;
import netbula.ORPC.XDTint;
import netbula.ORPC.XDTvoid;
import netbula.ORPC.rpc_err;

public class rusersprog_2_cln extends ClientGeneric implements rusersprog_2 {
  public rusersprog_2_cln(InetAddress server, int program,int version, int port, String type) throws rpc_err {
        super(server, program, version, port, type);
  }  
  /**
   * Uses the interface's default program and version numbers; the other constructors take them
   * explicitly.
   */
  public rusersprog_2_cln(String server, String type) throws rpc_err {
        super(server, _def_pno, _def_vno , type);
  }  
  public rusersprog_2_cln(String server, int program, int version, String type) throws rpc_err {
        super(server, program, version , type);
  }  
  public int  rusersproc_num() throws rpc_err {
     XDTvoid ores1 = new XDTvoid();
     XDTint ires = new XDTint();
     super.getClient().call(_rusersproc_num_proc,ores1, ires);
     // The count arrives wrapped in an XDTint and is unwrapped here.
     return(ires.value);
  }
  public utmpidlearr  rusersproc_names() throws rpc_err {
     XDTvoid ores1 = new XDTvoid();
     utmpidlearr ires = new utmpidlearr();
     super.getClient().call(_rusersproc_names_proc,ores1, ires);
     return(ires);
  }
  public utmpidlearr  rusersproc_allnames() throws rpc_err {
     XDTvoid ores1 = new XDTvoid();
     utmpidlearr ires = new utmpidlearr();
     super.getClient().call(_rusersproc_allnames_proc,ores1, ires);
     return(ires);
  }
}
