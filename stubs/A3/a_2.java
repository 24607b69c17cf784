// Stand-in for an R8-merged one-field holder (R8 name A3.a_2): the consent module that keeps the Context.
package A3;

public class a_2 {
    public final Object r;

    public a_2(Object r) {
        this.r = r;
    }
}
