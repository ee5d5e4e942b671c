/*
 * Parses one JSON text-style object into a CardStyle. Each key is matched by its index in
 * FIELD_NAMES, and unknown keys are skipped along with their values. Any field the object leaves
 * out keeps the default set before the loop.
 */
package com.wellevex.mymattel;

public class TextStyleReader implements FloatValueFactory {
    public static final TextStyleReader INSTANCE = new TextStyleReader();
    /**
     * The order of the names matters: the switch cases use each name's position, so t is 0 and of
     * is 10.
     */
    public static final JsonReader2.JsonNames FIELD_NAMES =
            JsonReader2.JsonNames.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public Object create(JsonReader2 reader, float scale) throws HttpStatusException  {
        reader.beginObject();
        String txt = null;
        String font = null;
        float size = 0;
        // 3 is also the value given to out-of-range justification codes.
        int justification = 3;
        int tracking = 0;
        float lineHeight = 0;
        float letterSpacing = 0;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0;
        // overflow is true when its key is absent.
        boolean overflow = true;

        while (reader.hasNext())
        {
            switch (reader.selectName (FIELD_NAMES))
            {
                case 0: txt = reader.nextString (); break;

                case 1: font = reader.nextString (); break;

                case 2: size = (float) reader.nextDouble (); break;

                case 3:
                    int jst = reader.nextInt ();

                    // Codes 0 to 2 go through the table from EnumConverters. Any other value, such
                    // as 5 or -1, becomes 3 without a lookup.
                    if(jst > 2 || jst < 0)
                        jst = 3;
                    else
                        jst = EnumConverters.createDefaultSizes()[jst];

                    justification = jst;
                    break;

                case 4: tracking = reader.nextInt (); break;

                case 5: lineHeight = (float) reader.nextDouble (); break;

                case 6: letterSpacing = (float) reader.nextDouble (); break;

                // Colours are read with JsonReaderUtils.readInt, not nextInt as the other integer
                // fields are.
                case 7: fillColor = JsonReaderUtils.readInt(reader); break;

                case 8: strokeColor = JsonReaderUtils.readInt(reader); break;

                case 9: strokeWidth = (float) reader.nextDouble (); break;

                case 10: overflow = reader.nextBoolean (); break;

                default:
                {
                    // Skipping both the name and its value leaves the reader at the next key.
                    reader.skipName ();
                    reader.skipValue ();
                }
            }
        }

        // Closes the object after the loop so the reader moves past it entirely.
        reader.endObject();
        return  new CardStyle (txt, font, size, justification, tracking, lineHeight, letterSpacing, fillColor, strokeColor, strokeWidth, overflow);
    }
}
