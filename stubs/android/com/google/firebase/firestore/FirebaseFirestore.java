// Stand-in for Firestore (not the real library, which is not served): documents held in memory,
// seeded from firestore.json on the class path (stubs/android/firestore.json), with only the
// public members that the app calls.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
  private static FirebaseFirestore instance;

  /** Documents by path ("collection/id"). */
  final Map<String, Map<String, Object>> documents;

  private FirebaseFirestore(Map<String, Map<String, Object>> documents) {
    this.documents = documents;
  }

  /** Like the real one, needs the default FirebaseApp (it throws while none is initialized). */
  public static synchronized FirebaseFirestore getInstance() {
    FirebaseApp.getInstance();
    if (instance == null) {
      instance = new FirebaseFirestore(load());
    }
    return instance;
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(this, collectionPath);
  }

  private static Map<String, Map<String, Object>> load() {
    InputStream in = FirebaseFirestore.class.getClassLoader().getResourceAsStream("firestore.json");
    if (in == null) {
      return new HashMap<>();
    }
    try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
      Map<String, Map<String, Object>> documents = new Gson().fromJson(reader,
          new TypeToken<HashMap<String, HashMap<String, Object>>>() {}.getType());
      return documents != null ? documents : new HashMap<>();
    } catch (IOException e) {
      throw new IllegalStateException("firestore.json", e);
    }
  }
}
