// Stand-in for an unidentified error type of the merged library code (R8 name D3.E_2).
package D3;

public class E_2 extends Exception {
}
