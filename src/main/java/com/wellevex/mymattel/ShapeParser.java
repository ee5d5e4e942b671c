/*
 * Reads one shape from JSON, optionally wrapped in a one-element array, collecting a closed flag
 * plus vertex, in-tangent and out-tangent point lists scaled by the given factor. It then turns
 * consecutive vertices into cubic curves, whose control points are the tangents offset by their
 * vertex. When the shape is closed, a final curve leads back to the first vertex. The shared
 * INSTANCE keeps no state between calls.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeParser implements FloatValueFactory {
  public static final ShapeParser INSTANCE = new ShapeParser();
  public static final JsonReader2.JsonNames SHAPE_KEYS = JsonReader2.JsonNames.of("c", "v", "i", "o");

  @Override public Object create(JsonReader2 reader, float scale) throws HttpStatusException {
    // peek() yields 1 for the start of an array and 2 for its end
    boolean arrayWrapper = reader.peek() == 1;
    if (arrayWrapper) {
      reader.beginArray();
    }

    reader.beginObject();
    boolean closed = false;
    List<PointF> vertices = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    while (reader.hasNext()) {
      // selectName returns the key's position in SHAPE_KEYS (0 for c, 1 for v, 2 for i, 3 for o);
      // any other key is skipped along with its value.
      switch (reader.selectName(SHAPE_KEYS)) {
        case 0:
          closed = reader.nextBoolean();
          break;

        case 1:
          vertices = JsonReaderUtils.readPoints(reader, scale);
          break;

        case 2:
          inTangents = JsonReaderUtils.readPoints(reader, scale);
          break;

        case 3:
          outTangents = JsonReaderUtils.readPoints(reader, scale);
          break;

        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (reader.peek() == 2) {
      reader.endArray();
    }

    // All three lists are required, even for an empty shape. Both tangent lists must be at least
    // as long as vertices, or get throws IndexOutOfBoundsException.
    if (vertices == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    ShapeData shape;

    // An empty vertex list gives an open shape at the origin with no curves, whatever the closed
    // flag says.
    if (vertices.isEmpty()) {
      shape = new ShapeData(new PointF(), false, Collections.<CubicCurve>emptyList());
    } else {
      int length = vertices.size();
      PointF vertex = vertices.get(0);
      List<CubicCurve> segments = new ArrayList<>(length);

      // Each curve ends at vertex i. For example, vertices (0,0) and (10,0), with out-tangent
      // (2,0) at index 0 and in-tangent (-2,0) at index 1, give control points (2,0) and (8,0).
      for (int i = 1; i < length; i++) {
        PointF vertex2 = vertices.get(i);

        int index = i - 1;
        PointF vertex1 = vertices.get(index);
        PointF cp1 = outTangents.get(index);
        PointF cp2 = inTangents.get(i);
        PointF scaledCp1 = KeyPathUtils.addPoints(vertex1, cp1);
        PointF scaledCp2 = KeyPathUtils.addPoints(vertex2, cp2);

        CubicCurve curve = new CubicCurve(scaledCp1, scaledCp2, vertex2);
        segments.add(curve);
      }

      if (closed) {
        PointF vertex2 = vertices.get(0);

        int index = length - 1;
        PointF vertex1 = vertices.get(index);
        PointF cp1 = outTangents.get(index);
        PointF cp2 = inTangents.get(0);
        PointF scaledCp1 = KeyPathUtils.addPoints(vertex1, cp1);
        PointF scaledCp2 = KeyPathUtils.addPoints(vertex2, cp2);

        CubicCurve curve = new CubicCurve(scaledCp1, scaledCp2, vertex2);
        segments.add(curve);
      }
      shape = new ShapeData(vertex, closed, segments);
    }
    return shape;
  }
}
