// Stand-in for a material3 ColorProducer (a = the colour).
package L;

public interface f1_2 {
    long a();
}
