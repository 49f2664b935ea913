package com.lanrafen.gwo.adapter;

import android.view.View;

/**
 * Removes the clicked image from the adapter's mediaList.
 */
public class DeleteImageClickListener implements View.OnClickListener {
   public final GridImageAdapter.ViewHolder holder;
   public final GridImageAdapter adapter;

   @Override
   public void onClick(View v) {
      int adapterPosition = this.holder.getAdapterPosition();
      // -1 means the holder has no current position, so the click is ignored.
      if (adapterPosition != -1) {
         this.adapter.mediaList.remove(adapterPosition);
         this.adapter.notifyItemRemoved(adapterPosition);
         // Rebinds from the removed index onward so later items pick up their new positions.
         this.adapter.notifyItemRangeChanged(adapterPosition, this.adapter.mediaList.size());
      }
   }

   public DeleteImageClickListener(GridImageAdapter adapter, GridImageAdapter.ViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }
}
