/*
 * Function from one object to another that also redeclares equals.
 */
package unnamed;

public interface Function2 {
    Object apply(Object input);

    @Override
    boolean equals(Object object);
}
