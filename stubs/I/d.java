// Stand-in for an unidentified provider interface of the merged library code (R8 name I.d): supplies one value.
package I;

public interface d {
    Object get();
}
