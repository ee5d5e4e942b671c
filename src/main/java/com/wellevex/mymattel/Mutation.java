package com.wellevex.mymattel;

import androidx.constraintlayout.widget.ConstraintSet.Transform;
import com.google.maps.android.quadtree.PointQuadTree.Item;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents a Mutation of a document.
 */
public abstract class Mutation {

  public final DocumentKey key;
  public final Precondition precondition;
  public final List<FieldTransform> fieldTransforms;

  public Mutation(DocumentKey key, Precondition precondition) {
    // Each instance gets its own new list of field transforms.
    this(key, precondition, new ArrayList<FieldTransform>());
  }

  public Mutation(
      DocumentKey key, Precondition precondition, List<FieldTransform> fieldTransforms) {
    this.key = key;
    this.precondition = precondition;
    // The list is stored as given, not copied.
    this.fieldTransforms = fieldTransforms;
  }

  /** Asserts that a non-null document has the same key as this mutation. */
  public void verifyKeyMatches(AbstractResult maybeDoc) {
    // A null document is skipped; only a present document must have this mutation's key.
    if (maybeDoc != null) {
      Assertions.hardAssert(
          maybeDoc.key.equals(key), "Can only apply a mutation to a document with the same key");
    }
  }

  /**
   * Applies this mutation to the given Document for the purposes of computing the new local view
   * of a document.
   *
   * @param maybeDoc The document to mutate.
   * @param localWriteTime The local write time of the batch this mutation is a part of.
   * @return The mutated document.
   */
  public abstract AbstractResult applyToLocalView(
      AbstractResult maybeDoc,
      RequestContext localWriteTime);

  /**
   * Applies this mutation to the given document for the purposes of computing the result of
   * a mutation applied by the backend.
   *
   * @param mutableDocument The document to mutate.
   * @param mutationResult The result of applying the mutation from the backend.
   * @return The mutated document.
   */
  public abstract AbstractResult applyToRemoteDocument(
      AbstractResult mutableDocument, MutationResult mutationResult);

  /**
   * Computes the local transform results when applying these transforms to the {@link
   * AbstractResult}.
   */
  public List<Item> computeLocalTransformResults(
      RequestContext localWriteTime, AbstractResult maybeDoc) {
    List<Item> transformResults =
        new ArrayList<>(fieldTransforms.size());
    for (FieldTransform fieldTransform : fieldTransforms) {
      Transform transform = fieldTransform.operation;
      Item previousValue = null;
      // For documents that are not EvaluationContext, the transform receives a null previous
      // value.
      if (maybeDoc instanceof EvaluationContext) {
        previousValue = ((EvaluationContext) maybeDoc).getField(fieldTransform.fieldPath);
      }
      Item localTransformResult = transform.applyToLocalView(previousValue, localWriteTime);
      transformResults.add(localTransformResult);
    }
    return transformResults;
  }

  /**
   * Computes the remote transform results when applying these transforms against the server values
   * in {@code transformResults}.
   *
   * @return The transformed values, one per field transform.
   */
  public List<Item> computeRemoteTransformResults(
      AbstractResult mutableDocument,
      List<Item> transformResults) {
    List<Item> previousValues =
        new ArrayList<>(fieldTransforms.size());
    // The server returns one result per field transform, in the same order; a count mismatch fails
    // the hard assert.
    boolean countsMatch = fieldTransforms.size() == transformResults.size();
    Object[] formatArgs = new Object[2];
    formatArgs[0] = Integer.valueOf(transformResults.size());
    formatArgs[1] = Integer.valueOf(fieldTransforms.size());
    Assertions.hardAssert(countsMatch, "server transform count (%d) should match field transform count (%d)", formatArgs);
    int i = 0;
    // After the assert, this bound equals fieldTransforms.size(), so index i is valid in both
    // lists.
    while (i < transformResults.size()) {
      FieldTransform fieldTransform = fieldTransforms.get(i);
      Transform transform = fieldTransform.operation;
      Item previousValue = null;
      if (mutableDocument instanceof EvaluationContext) {
        previousValue = ((EvaluationContext) mutableDocument).getField(fieldTransform.fieldPath);
      }
      Item transformResult = transform.applyToRemoteDocument(previousValue, transformResults.get(i));
      previousValues.add(transformResult);
      i++;
    }
    return previousValues;
  }

  /**
   * Applies this mutation's field transform results to {@code updatedData} and returns the
   * resulting value.
   */
  public ObjectValue applyTransformResults(
      ObjectValue updatedData,
      List<Item> transformResults) {
    // Results pair with transforms by index, so the lengths must match.
    boolean sizesMatch = transformResults.size() == fieldTransforms.size();
    Assertions.hardAssert(sizesMatch, "Transform results length mismatch.");
    Objects.requireNonNull(updatedData);
    ObjectValue.Builder mutableDataBuilder =
        new ObjectValue.Builder(updatedData);
    int i = 0;
    while (i < fieldTransforms.size()) {
      FieldTransform fieldTransform = fieldTransforms.get(i);
      FieldPath fieldPath = fieldTransform.fieldPath;
      Item transformResult = transformResults.get(i);
      // An empty path would name the root object, which cannot be set as a field.
      Assertions.hardAssert(!fieldPath.isEmpty(), "Cannot set field for empty path on ObjectValue");
      // Results are written in transform order.
      mutableDataBuilder.set(fieldPath, transformResult);
      i++;
    }
    ObjectValue objectValue = mutableDataBuilder.build();
    return objectValue;
  }

  /** Returns true if the mutation has the same key and precondition as `other`. */
  public boolean hasSameKeyAndType(Mutation other) {
    // Field transforms are not compared, only key and precondition.
    return key.equals(other.key) && precondition.equals(other.precondition);
  }

  public int computeHashCode() {
    // Hash is 31 * key hash + precondition hash, e.g. 2 and 5 give 67; field transforms are left
    // out, as in hasSameKeyAndType.
    int result = 31 * this.key.hashCode();
    int result2 = this.precondition.hashCode() + result;
    return result2;
  }

  public String describe() {
    // Produces text of the form "key=<key>, precondition=<precondition>".
    StringBuilder append = EnumConverters.newStringBuilder("key=");
    DocumentKey documentKey = this.key;
    StringBuilder append2 = append.append(documentKey).append(", precondition=");
    Precondition precondition = this.precondition;
    StringBuilder append3 = append2.append(precondition);
    return append3.toString();
  }
}
