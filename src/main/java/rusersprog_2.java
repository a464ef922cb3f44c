/*
 * Contract shared by client and server stubs: default program and version numbers, size limits,
 * three remote calls and their procedure numbers.
 */
import netbula.ORPC.rpc_err;

public interface rusersprog_2 {
  int _def_pno = 100002;
  int _def_vno = 2;
  int MAXUSERS = 100;
  int MAXUTLEN = 256;
    int  rusersproc_num() throws rpc_err;
    utmpidlearr  rusersproc_names() throws rpc_err;
    utmpidlearr  rusersproc_allnames() throws rpc_err;
  int    _rusersproc_num_proc = 1;
  int    _rusersproc_names_proc = 2;
  int    _rusersproc_allnames_proc = 3;
}
