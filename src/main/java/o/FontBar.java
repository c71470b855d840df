/*
 * Holds a mutable width and height pair of floats, 1 by 1 by default, and prints it as width then
 * "x" then height, e.g. "2.0x3.0".
 */
package o;

public final class FontBar
{

    public FontBar(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    public FontBar()
    {
        this(1.0F, 1.0F);
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(width);
        stringbuilder.append("x");
        stringbuilder.append(height);
        return stringbuilder.toString();
    }

    public float width;
    public float height;
}
