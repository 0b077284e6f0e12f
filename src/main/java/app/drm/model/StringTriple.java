/*
 * Groups three public, mutable strings that the constructor sets in the order given.
 */
package app.drm.model;

// holds three strings
public class StringTriple {
    public String first , second , third ;
    public StringTriple(String first , String second , String third){
        this.first = first ;
        this.second = second ;
        this.third = third ;
    }

}
