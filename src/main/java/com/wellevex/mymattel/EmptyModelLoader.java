package com.wellevex.mymattel;

/**
 * A {@link ModelLoader} that just duplicates the input model.
 *
 * @param <Model> The type of input model and output data type.
 */
public class EmptyModelLoader<Model> implements ModelLoader<Model, Model> {
  public static final EmptyModelLoader<?> INSTANCE = new EmptyModelLoader<>();

  @Deprecated
  public EmptyModelLoader() {}

  @Override
  public boolean handles(Model model) {
    return true;
  }

  @Override
  public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, LoadOptions options)  {
    return new ModelLoader.LoadData<Model>(new FileKey(model), new ModelDataFetcher<>(model));
  }

  public static class ModelDataFetcher<Model> implements DataRequest<Model> {
    public final Model model;

    public ModelDataFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void enqueue(Priority2 priority2, DataRequest.ResultCallback<? super Model> callback) {
      callback.onSuccess(model);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<Model> getType() {
      return (Class<Model>) model.getClass();
    }

    @Override
    public DataSource2 getDataSource() {
      return DataSource2.LOCAL;
    }
  }

  /** Factory for producing Loaders for {@link Model} types. */
  public static class Factory<Model> implements Converter2<Model, Model> {
    public static final Factory<?> INSTANCE = new Factory<>();

    @Deprecated
    public Factory() {}

    // Safe because the shared loader hands back whatever model it is given.
    @SuppressWarnings("unchecked")
    @Override
    public ModelLoader<Model, Model> convert(LoaderRegistry loaderRegistry) {
      return (ModelLoader<Model, Model>) EmptyModelLoader.INSTANCE;
    }
  }
}
