/*
 * Shows a line's services, one bound item_service card each, and sends a tap on a card's button to
 * the listener according to whether the service is on. Each bind sets the service on the binding,
 * labels the button and sets a new click listener, so a recycled card always acts on the service
 * it now shows. The list is held as given, so the screen notifies the adapter after changing it.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevex.mymattel.domain.model.Service;

import java.util.List;

/**
 * The services of the services screen, one item_service card each: its title and description, and
 * a button that shows whether the service is on and hands it to the listener as active or inactive.
 */
public final class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

	public final List<Service> services;
	public final ClickListener listener;

	public interface ClickListener {
		void onActiveServiceClick(Service service);

		void onInactiveServiceClick(Service service);
	}

	public ServiceAdapter(List<Service> services, ClickListener listener) {
		this.services = services;
		this.listener = listener;
	}

	@Override
	public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		DataBinderBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_service, parent, false);
		return new ServiceViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(ServiceViewHolder holder, int position) {
		Service service = services.get(position);
		holder.binding.setService(service);
		holder.binding.executePendingBindings();
		StringProvider.setLocalizedText(holder.binding.btnAction, service.getActive() ? R.string.active : R.string.inactive);
		holder.binding.btnAction.setOnClickListener(view -> {
			// The state is read when the button is tapped, from the Service bound at that
			// position.
			if (service.getActive()) {
				listener.onActiveServiceClick(service);
			} else {
				listener.onInactiveServiceClick(service);
			}
		});
	}

	@Override
	public int getItemCount() {
		return services.size();
	}

	public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
		public final DataBinderBase binding;

		public ServiceViewHolder(DataBinderBase binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
